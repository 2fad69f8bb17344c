/*
 * Stand-in for androidx.appfunctions' data type metadata (the library is not served): the type of
 * a parameter, a response or a nested value, in the kinds the declaration mapper and the
 * components resolver read.
 */
package androidx.appfunctions.metadata

/** The type of a value, whether it may be null, and what it means. */
abstract class AppFunctionDataTypeMetadata(val isNullable: Boolean, val description: String)

class AppFunctionStringTypeMetadata(
  isNullable: Boolean = false,
  description: String = "",
  val enumValues: Set<String>? = null,
  val format: String? = null,
  val regexPattern: String? = null,
) : AppFunctionDataTypeMetadata(isNullable, description)

class AppFunctionIntTypeMetadata(
  isNullable: Boolean = false,
  description: String = "",
  val enumValues: Set<Int>? = null,
) : AppFunctionDataTypeMetadata(isNullable, description)

class AppFunctionLongTypeMetadata(isNullable: Boolean = false, description: String = "") :
  AppFunctionDataTypeMetadata(isNullable, description)

class AppFunctionFloatTypeMetadata(isNullable: Boolean = false, description: String = "") :
  AppFunctionDataTypeMetadata(isNullable, description)

class AppFunctionDoubleTypeMetadata(isNullable: Boolean = false, description: String = "") :
  AppFunctionDataTypeMetadata(isNullable, description)

class AppFunctionBooleanTypeMetadata(isNullable: Boolean = false, description: String = "") :
  AppFunctionDataTypeMetadata(isNullable, description)

/** A list of values of [itemType]. */
class AppFunctionArrayTypeMetadata(
  val itemType: AppFunctionDataTypeMetadata,
  isNullable: Boolean = false,
  description: String = "",
) : AppFunctionDataTypeMetadata(isNullable, description)

/** An object with named [properties], of which [required] must be given. */
class AppFunctionObjectTypeMetadata(
  val properties: Map<String, AppFunctionDataTypeMetadata>,
  val required: List<String> = emptyList(),
  val qualifiedName: String? = null,
  isNullable: Boolean = false,
  description: String = "",
) : AppFunctionDataTypeMetadata(isNullable, description)

/** An object made of all of [matchAll]'s object types together. */
class AppFunctionAllOfTypeMetadata(
  val matchAll: List<AppFunctionDataTypeMetadata?>,
  val qualifiedName: String? = null,
  isNullable: Boolean = false,
  description: String = "",
) : AppFunctionDataTypeMetadata(isNullable, description)

/** The package's data type named [referenceDataType] in its components. */
class AppFunctionReferenceTypeMetadata(
  val referenceDataType: String,
  isNullable: Boolean = false,
  description: String = "",
) : AppFunctionDataTypeMetadata(isNullable, description)

/** An Android Parcelable of the class [qualifiedName]. */
class AppFunctionParcelableTypeMetadata(
  val qualifiedName: String,
  isNullable: Boolean = false,
  description: String = "",
) : AppFunctionDataTypeMetadata(isNullable, description)
