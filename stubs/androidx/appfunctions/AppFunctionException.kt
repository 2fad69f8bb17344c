/*
 * Stand-in for androidx.appfunctions' exceptions (the library is not served): the failure an app
 * function reports, with its message, and the kinds of failure that AppFunctionUtils tells apart.
 */
package androidx.appfunctions

/** A failure of an app function, carrying the message the app gave. */
open class AppFunctionException(val errorMessage: String? = null) : Exception(errorMessage)

/** The caller may not run the function. */
class AppFunctionDeniedException(errorMessage: String? = null) : AppFunctionException(errorMessage)

/** An argument is missing or has a wrong value. */
class AppFunctionInvalidArgumentException(errorMessage: String? = null) :
  AppFunctionException(errorMessage)

/** The function is turned off. */
class AppFunctionDisabledException(errorMessage: String? = null) :
  AppFunctionException(errorMessage)

/** No such function is offered. */
class AppFunctionFunctionNotFoundException(errorMessage: String? = null) :
  AppFunctionException(errorMessage)

/** The element the call names does not exist. */
class AppFunctionElementNotFoundException(errorMessage: String? = null) :
  AppFunctionException(errorMessage)

/** The element the call would create exists already. */
class AppFunctionElementAlreadyExistsException(errorMessage: String? = null) :
  AppFunctionException(errorMessage)

/** A limit of the app was reached. */
class AppFunctionLimitExceededException(errorMessage: String? = null) :
  AppFunctionException(errorMessage)

/** The app needs a permission it does not hold. */
class AppFunctionPermissionRequiredException(errorMessage: String? = null) :
  AppFunctionException(errorMessage)

/** The app does not support the request. */
class AppFunctionNotSupportedException(errorMessage: String? = null) :
  AppFunctionException(errorMessage)

/** The call was cancelled. */
class AppFunctionCancelledException(errorMessage: String? = null) :
  AppFunctionException(errorMessage)

/** The app failed in a way it did not name. */
class AppFunctionAppUnknownException(errorMessage: String? = null) :
  AppFunctionException(errorMessage)

/** The system failed in a way it did not name. */
class AppFunctionSystemUnknownException(errorMessage: String? = null) :
  AppFunctionException(errorMessage)
