/*
 * Builds ResponseData from request data, using the given cart JSON parser.
 */
package app.core;

public interface ResponseFactory {
    ResponseData create(RequestData requestData, CartJsonParser cartJsonParser);
}
