package app.core

/**
 * okhttp's certificate pinner as its chain lambdas read it ([CertificateCollector], [ComputedValueSupplier]):
 * the bridge that trims a peer's chain, when one is set.
 */
class CertificateChainSource(val drawingBridge: CertificateChainBridge?)
