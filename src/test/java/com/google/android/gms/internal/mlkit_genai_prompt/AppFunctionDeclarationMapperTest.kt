/*
 * Tests how AppFunctionDeclarationMapper turns app-function metadata into a declaration.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import androidx.appfunctions.metadata.AppFunctionAllOfTypeMetadata
import androidx.appfunctions.metadata.AppFunctionArrayTypeMetadata
import androidx.appfunctions.metadata.AppFunctionComponentsMetadata
import androidx.appfunctions.metadata.AppFunctionDataTypeMetadata
import androidx.appfunctions.metadata.AppFunctionIntTypeMetadata
import androidx.appfunctions.metadata.AppFunctionLongTypeMetadata
import androidx.appfunctions.metadata.AppFunctionMetadata
import androidx.appfunctions.metadata.AppFunctionObjectTypeMetadata
import androidx.appfunctions.metadata.AppFunctionPackageMetadata
import androidx.appfunctions.metadata.AppFunctionParameterMetadata
import androidx.appfunctions.metadata.AppFunctionParcelableTypeMetadata
import androidx.appfunctions.metadata.AppFunctionReferenceTypeMetadata
import androidx.appfunctions.metadata.AppFunctionResponseMetadata
import androidx.appfunctions.metadata.AppFunctionStringTypeMetadata
import com.google.mlkit.genai.schema.tools.FunctionDeclaration
import com.google.mlkit.genai.schema.tools.FunctionSchema
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Every test builds metadata through map, which varies only the parameters and the package's
 * component types; the response is always a string described "out", and the function name is "f".
 * schemaOf wraps one type as the optional parameter "p" and reads back its schema, so a null there
 * means the mapper dropped that one property and kept the declaration. Type numbers follow
 * FunctionSchema: 1 string, 3 integer, 5 array, 6 object.
 */
@RunWith(RobolectricTestRunner::class)
class AppFunctionDeclarationMapperTest {
  private val string = AppFunctionStringTypeMetadata()
  private val parcel = AppFunctionParcelableTypeMetadata("a.Thing")
  private val stringSchema = FunctionSchema(type = 1)

  /**
   * Returns null when the mapper rejects the whole declaration, and a declaration otherwise.
   */
  private fun map(
    vararg params: AppFunctionParameterMetadata,
    types: Map<String, AppFunctionDataTypeMetadata> = emptyMap(),
  ): FunctionDeclaration? =
    AppFunctionDeclarationMapper.toFunctionDeclaration(
      AppFunctionMetadata(
        id = "p.C#f",
        packageName = "p",
        parameters = params.toList(),
        response = AppFunctionResponseMetadata(string, "out"),
        packageMetadata = AppFunctionPackageMetadata(AppFunctionComponentsMetadata(types)),
      ),
      "f",
    )

  private fun param(type: AppFunctionDataTypeMetadata, required: Boolean = true, name: String = "p") =
    AppFunctionParameterMetadata(name, required, type)

  private fun obj(vararg props: Pair<String, AppFunctionDataTypeMetadata>, required: List<String> = emptyList()) =
    AppFunctionObjectTypeMetadata(mapOf(*props), required)

  /**
   * Because "p" is optional, an unrepresentable type drops only the property, so the non-null
   * assertion on the declaration holds.
   */
  private fun schemaOf(type: AppFunctionDataTypeMetadata, types: Map<String, AppFunctionDataTypeMetadata> = emptyMap()) =
    map(param(type, required = false), types = types)!!.parameters.properties!!["p"]

  @Test
  fun requiredAndNullableParameters_dropOrRejectUnrepresentableOnes() {
    val declaration =
      map(
        param(string, name = "a"),
        param(parcel, required = false, name = "b"),
        param(AppFunctionParcelableTypeMetadata("a.Thing", isNullable = true), name = "c"),
        param(obj("x" to parcel, required = listOf("x")), required = false, name = "d"),
      )!!

    // Only "a" survives. "b" is an optional parcelable, "d" is an optional object whose required
    // "x" is a parcelable, and "c" is required but nullable; all three are dropped without
    // rejecting the declaration.
    assertEquals(FunctionSchema(type = 6, properties = mapOf("a" to stringSchema), required = listOf("a")), declaration.parameters)
    // The response becomes an object with a single "result" property, described by the response's
    // own description and with no required list.
    assertEquals(
      FunctionSchema(type = 6, properties = mapOf("result" to FunctionSchema(type = 1, description = "out"))),
      declaration.response,
    )
    // A required, non-nullable parcelable cannot be dropped, so the whole declaration is rejected.
    assertNull(map(param(string, name = "a"), param(parcel, name = "b")))
  }

  @Test
  fun references_expandWithSiteDescriptionAndDropUnresolvable() {
    val types = mapOf("T" to AppFunctionObjectTypeMetadata(mapOf("x" to string), description = "type"), "S" to string)

    // The reference expands to T's object schema. The description "site" given at the reference
    // replaces T's own description "type".
    assertEquals(
      FunctionSchema(type = 6, description = "site", properties = mapOf("x" to stringSchema)),
      schemaOf(AppFunctionReferenceTypeMetadata("T", description = "site"), types),
    )
    // A reference to an unknown name is dropped, and so is a reference to a component that is not
    // an object, such as S, a string.
    assertNull(schemaOf(AppFunctionReferenceTypeMetadata("Missing"), types))
    assertNull(schemaOf(AppFunctionReferenceTypeMetadata("S"), types))
  }

  @Test
  fun recursiveReference_isCutWhereItRefersBack() {
    val types = mapOf("Node" to obj("value" to string, "next" to AppFunctionReferenceTypeMetadata("Node")))

    // While Node is being expanded, its "next" refers back to Node, so that property is left out
    // and "value" is kept.
    assertEquals(
      FunctionSchema(type = 6, properties = mapOf("value" to stringSchema)),
      schemaOf(AppFunctionReferenceTypeMetadata("Node"), types),
    )
  }

  @Test
  fun allOf_flattensMembersIntoOneObject() {
    val types = mapOf("B" to obj("b" to string, "a" to AppFunctionLongTypeMetadata(), required = listOf("b")))
    val allOf = AppFunctionAllOfTypeMetadata(listOf(obj("a" to string, required = listOf("a")), AppFunctionReferenceTypeMetadata("B")))

    // The members merge in order. The first member gives "a" as a string, then B's long "a"
    // replaces it (integer, int64). The required list keeps member order: "a", then "b".
    assertEquals(
      FunctionSchema(
        type = 6,
        properties = mapOf("a" to FunctionSchema(type = 3, format = "int64"), "b" to stringSchema),
        required = listOf("a", "b"),
      ),
      schemaOf(allOf, types),
    )
  }

  @Test
  fun scalarsAndArrays_carryEnumsAndFormats() {
    // Enum values are listed, and the format becomes "enum" in place of the declared "uri".
    assertEquals(
      FunctionSchema(type = 1, enum = listOf("x", "y"), format = "enum"),
      schemaOf(AppFunctionStringTypeMetadata(enumValues = setOf("x", "y"), format = "uri")),
    )
    assertEquals(
      FunctionSchema(type = 1, format = "date", pattern = "\\d+", nullable = true),
      schemaOf(AppFunctionStringTypeMetadata(isNullable = true, format = "date", regexPattern = "\\d+")),
    )
    // Int enum values are turned into strings, and ints get the format int32.
    assertEquals(
      FunctionSchema(type = 3, enum = listOf("1", "2"), format = "int32"),
      schemaOf(AppFunctionIntTypeMetadata(enumValues = setOf(1, 2))),
    )
    assertEquals(FunctionSchema(type = 5, items = stringSchema), schemaOf(AppFunctionArrayTypeMetadata(string)))
    // An array of strings keeps its items schema, while an array whose items are arrays is
    // dropped.
    assertNull(schemaOf(AppFunctionArrayTypeMetadata(AppFunctionArrayTypeMetadata(string))))
  }

  @Test
  fun depthLimit_dropsWhatNestsDeeperThan31Levels() {
    fun nest(levels: Int): AppFunctionDataTypeMetadata = if (levels == 0) string else obj("n" to nest(levels - 1))
    fun FunctionSchema.leaf(): FunctionSchema = properties?.get("n")?.leaf() ?: this

    // With 31 object levels, the innermost string is still reached. With 32, the deepest object
    // stays but loses its string, leaving empty properties.
    assertEquals(stringSchema, schemaOf(nest(31))!!.leaf())
    assertEquals(FunctionSchema(type = 6, properties = emptyMap()), schemaOf(nest(32))!!.leaf())
  }
}
