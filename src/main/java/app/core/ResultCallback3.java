/*
 * Single-method callback that receives one result of type ResultT.
 */
package app.core;

public interface ResultCallback3<ResultT> {

    void onResult(ResultT result);
}
