/*
 * Empty public class with no fields, methods or constructors.
 */
package com.renbenix.pluginlib;

public class Pluginlib {
}
