/*
 * Fixed ids for the binding variables; _all is 0, the id that data binding uses to mean every
 * property.
 */
package com.tellerel.core;

/** Ids of the data binding variables, as setVariable and notifyPropertyChanged take them. */
public class BindingVariables {
    public static final int _all = 0;
    public static final int firstText = 1;
    public static final int secondText = 2;
}
