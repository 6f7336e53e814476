/*
 * Declares an empty class with no fields, constants or methods.
 */
package com.renbenix.common.c2c;

public class C2CApi {
}
