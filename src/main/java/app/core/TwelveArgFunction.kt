package app.core

import kotlin.Function as Invocable

/**
 * A function <i>f</i>(<i>x</i><sub>1</sub>, <i>x</i><sub>2</sub>, <i>x</i><sub>3</sub>, <i>x</i><sub>4</sub>, <i>x</i><sub>5</sub>, <i>x</i><sub>6</sub>,
 * <i>x</i><sub>7</sub>, <i>x</i><sub>8</sub>, <i>x</i><sub>9</sub>, <i>x</i><sub>10</sub>, <i>x</i><sub>11</sub>,
 * <i>x</i><sub>12</sub>).
 */
public interface TwelveArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R> : Invocable<R> {
}
