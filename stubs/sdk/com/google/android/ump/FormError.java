// Stand-in for the User Messaging Platform (not served here with its dependencies). Consent is
// REQUIRED, with a form available, until a form has been shown; showing it records OBTAINED.
package com.google.android.ump;

public class FormError {
}
