/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.billing;

public final class BillingStub {}
