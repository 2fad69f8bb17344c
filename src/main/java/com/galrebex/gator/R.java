package com.galrebex.gator;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int colorPrimary = 0x7f060036;
        public static int iconBackground = 0x7f060077;
        public static int splashscreen_background = 0x7f0603c1;
    }

    public static final class drawable {
        private drawable() {}

        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_exporouter_assets_arrow_down = 0x7f080028;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_exporouter_assets_arrow_right = 0x7f080029;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_exporouter_assets_checkmark = 0x7f08002a;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_exporouter_assets_error = 0x7f08002b;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_exporouter_assets_file = 0x7f08002c;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_exporouter_assets_forward = 0x7f08002d;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_exporouter_assets_pkg = 0x7f08002e;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_exporouter_assets_reactnavigation_elements_backicon = 0x7f08002f;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_exporouter_assets_reactnavigation_elements_backiconmask = 0x7f080030;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_exporouter_assets_reactnavigation_elements_clearicon = 0x7f080031;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_exporouter_assets_reactnavigation_elements_closeicon = 0x7f080032;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_exporouter_assets_reactnavigation_elements_searchicon = 0x7f080033;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_exporouter_assets_sitemap = 0x7f080034;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_exporouter_assets_unmatched = 0x7f080035;
        public static int assets_logos_absa = 0x7f080085;
        public static int assets_logos_access = 0x7f080086;
        public static int assets_logos_achieve = 0x7f080087;
        public static int assets_logos_adb = 0x7f080088;
        public static int assets_logos_adobe = 0x7f080089;
        public static int assets_logos_affinity = 0x7f08008a;
        public static int assets_logos_aga = 0x7f08008b;
        public static int assets_logos_arbapex = 0x7f08008c;
        public static int assets_logos_atmoney = 0x7f08008d;
        public static int assets_logos_bamboo = 0x7f08008e;
        public static int assets_logos_binance = 0x7f08008f;
        public static int assets_logos_blackstar = 0x7f080090;
        public static int assets_logos_boa = 0x7f080091;
        public static int assets_logos_calbank = 0x7f080092;
        public static int assets_logos_cbg = 0x7f080093;
        public static int assets_logos_chipper = 0x7f080094;
        public static int assets_logos_coinbase = 0x7f080095;
        public static int assets_logos_databank = 0x7f080096;
        public static int assets_logos_ecg = 0x7f080097;
        public static int assets_logos_ecobank = 0x7f080098;
        public static int assets_logos_eganow = 0x7f080099;
        public static int assets_logos_enterprise = 0x7f08009a;
        public static int assets_logos_expresspay = 0x7f08009b;
        public static int assets_logos_fab = 0x7f08009c;
        public static int assets_logos_fidelity = 0x7f08009d;
        public static int assets_logos_firstbank = 0x7f08009e;
        public static int assets_logos_flutterwave = 0x7f08009f;
        public static int assets_logos_fml = 0x7f0800a0;
        public static int assets_logos_fnb = 0x7f0800a1;
        public static int assets_logos_gcb = 0x7f0800a2;
        public static int assets_logos_ggbl = 0x7f0800a3;
        public static int assets_logos_gmoney = 0x7f0800a4;
        public static int assets_logos_goil = 0x7f0800a5;
        public static int assets_logos_gtbank = 0x7f0800a6;
        public static int assets_logos_hollard = 0x7f0800a7;
        public static int assets_logos_hubtel = 0x7f0800a8;
        public static int assets_logos_icwealth = 0x7f0800a9;
        public static int assets_logos_kasa = 0x7f0800aa;
        public static int assets_logos_kowri = 0x7f0800ab;
        public static int assets_logos_mtngh = 0x7f0800ac;
        public static int assets_logos_mtnmomo = 0x7f0800ad;
        public static int assets_logos_nib = 0x7f0800ae;
        public static int assets_logos_omnibsic = 0x7f0800af;
        public static int assets_logos_palace = 0x7f0800b0;
        public static int assets_logos_paystack = 0x7f0800b1;
        public static int assets_logos_prudential = 0x7f0800b2;
        public static int assets_logos_republic = 0x7f0800b3;
        public static int assets_logos_sao = 0x7f0800b4;
        public static int assets_logos_slydepay = 0x7f0800b5;
        public static int assets_logos_socgen = 0x7f0800b6;
        public static int assets_logos_stanbic = 0x7f0800b7;
        public static int assets_logos_stanchart = 0x7f0800b8;
        public static int assets_logos_telecel = 0x7f0800b9;
        public static int assets_logos_total = 0x7f0800ba;
        public static int assets_logos_uba = 0x7f0800bb;
        public static int assets_logos_umb = 0x7f0800bc;
        public static int assets_logos_unil = 0x7f0800bd;
        public static int assets_logos_zeepay = 0x7f0800be;
        public static int assets_logos_zenith = 0x7f0800bf;
        public static int ic_launcher_background = 0x7f0800f7;
        public static int rn_edit_text_material = 0x7f080153;
        public static int splashscreen_logo = 0x7f080155;
    }

    public static final class integer {
        private integer() {}

        public static int react_native_dev_server_port = 0x7f0a0048;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f0f0000;
        public static int ic_launcher_background = 0x7f0f0001;
        public static int ic_launcher_foreground = 0x7f0f0002;
        public static int ic_launcher_monochrome = 0x7f0f0003;
        public static int ic_launcher_round = 0x7f0f0004;
    }

    public static final class raw {
        private raw() {}

        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_antdesign = 0x7f110000;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_entypo = 0x7f110001;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_evilicons = 0x7f110002;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_feather = 0x7f110003;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome = 0x7f110004;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_brands = 0x7f110005;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_regular = 0x7f110006;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_solid = 0x7f110007;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_brands = 0x7f110008;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_regular = 0x7f110009;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_solid = 0x7f11000a;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontisto = 0x7f11000b;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_foundation = 0x7f11000c;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons = 0x7f11000d;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialcommunityicons = 0x7f11000e;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialicons = 0x7f11000f;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_octicons = 0x7f110010;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_simplelineicons = 0x7f110011;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_zocial = 0x7f110012;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_expogooglefonts_googlesans_400regular_googlesans_400regular = 0x7f110013;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_expogooglefonts_googlesans_400regular_italic_googlesans_400regular_italic = 0x7f110014;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_expogooglefonts_googlesans_500medium_googlesans_500medium = 0x7f110015;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_expogooglefonts_googlesans_500medium_italic_googlesans_500medium_italic = 0x7f110016;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_expogooglefonts_googlesans_600semibold_googlesans_600semibold = 0x7f110017;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_expogooglefonts_googlesans_600semibold_italic_googlesans_600semibold_italic = 0x7f110018;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_expogooglefonts_googlesans_700bold_googlesans_700bold = 0x7f110019;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_expogooglefonts_googlesans_700bold_italic_googlesans_700bold_italic = 0x7f11001a;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_expogooglefonts_materialsymbols_400regular_materialsymbols_400regular = 0x7f11001b;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_expogooglefonts_spacegrotesk_300light_spacegrotesk_300light = 0x7f11001c;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_expogooglefonts_spacegrotesk_400regular_spacegrotesk_400regular = 0x7f11001d;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_expogooglefonts_spacegrotesk_500medium_spacegrotesk_500medium = 0x7f11001e;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_expogooglefonts_spacegrotesk_600semibold_spacegrotesk_600semibold = 0x7f11001f;
        public static int _______users_kadi_developer_finance_gator_mobile_node_modules_expogooglefonts_spacegrotesk_700bold_spacegrotesk_700bold = 0x7f110020;
        public static int keep = 0x7f110021;
    }

    public static final class string {
        private string() {}

        public static int app_name = 0x7f12001f;
        public static int expo_splash_screen_resize_mode = 0x7f120076;
        public static int react_native_dev_server_ip = 0x7f12015d;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 0x7f13000d;
        public static int Theme_App_SplashScreen = 0x7f130269;
    }
}
