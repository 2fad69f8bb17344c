package com.galrebex.gatornano;

public final class R {
    private R() {}
}
