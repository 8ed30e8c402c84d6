/*
 * Empty type with no fields or methods; it carries no response data.
 */
package com.garsazo.knowyou.model;

public class BaseResponse {
}
