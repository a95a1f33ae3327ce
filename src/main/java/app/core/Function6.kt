package app.core

/**
 * Базовый интерфейс для лямбда-функций с 6 параметрами
 */
interface Function6<P1, P2, P3, P4, P5, P6, R> : Function<R>
