/*
 * An empty public class with no fields or methods to run.
 */
package com.telvotor.smartkeyboard;

public class DataBindingTriggerClass {
}
