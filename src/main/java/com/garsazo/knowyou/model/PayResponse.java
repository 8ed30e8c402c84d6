/*
 * An empty body type for a payment call's response data.
 */
package com.garsazo.knowyou.model;

public class PayResponse {

}
