/*
 * Lists the logging categories: requests, tokens, responses, cache, events, errors, warnings.
 */
package app.core

enum class LogBehavior {
    REQUESTS,

    INCLUDE_ACCESS_TOKENS,

    INCLUDE_RAW_RESPONSES,

    CACHE,

    APP_EVENTS,

    DEVELOPER_ERRORS,
    GRAPH_API_DEBUG_WARNING,
    GRAPH_API_DEBUG_INFO
}
