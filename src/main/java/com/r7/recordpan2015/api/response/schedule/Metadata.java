/*
 * Schedule response type with no fields or methods.
 */
package com.r7.recordpan2015.api.response.schedule;

public class Metadata {

}
