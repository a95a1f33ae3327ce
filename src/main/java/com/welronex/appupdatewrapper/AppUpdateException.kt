package com.welronex.appupdatewrapper

/**
 * All errors related to App Update functionality
 */
public class AppUpdateException: RuntimeException {
    /**
     * Passes a null cause, so getCause() reports none.
     */
    public constructor(message: String): super(message, null)
    public constructor(message: String, cause: Throwable): super(message, cause)
}
