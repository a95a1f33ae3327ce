package app.core

/**
 * A set of option values: a callback and a nested configuration.
 */
class Options3 {

    /**
     * Callback held by these options.
     */
    val retryAction: () -> Unit

    /**
     * Nested configuration values.
     *
     * @see Builder
     */
    val bannerConfig: BannerConfig

    /**
     * Values are read once, so later changes to the builder's fields do not affect this instance.
     * The BannerConfig object itself is shared.
     */
    constructor(
        builder: Builder
    ) {
        retryAction = builder.retryAction
        bannerConfig = builder.bannerConfig
    }

    /**
     * These defaults match the Builder's initial values.
     */
    constructor() {
        retryAction = ConnectionBannerRetryAction
        bannerConfig = BannerConfig()
    }

    /**
     * Mutable copy of the option values.
     */
    class Builder {

        var retryAction: () -> Unit = ConnectionBannerRetryAction
        var bannerConfig = BannerConfig()

        /**
         * Copy constructor.  Creates a new Builder by copying every option value
         * from an existing Options3 instance.
         */
        constructor(options: Options3) {
            retryAction = options.retryAction
            bannerConfig = options.bannerConfig
        }
    }
}
