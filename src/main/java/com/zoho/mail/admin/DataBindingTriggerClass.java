/*
 * Declares an empty public class with no fields or methods.
 */
package com.zoho.mail.admin;

public class DataBindingTriggerClass {
}
