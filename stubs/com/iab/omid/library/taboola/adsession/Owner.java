/*
 * Stand-in for the Open Measurement ad-measurement SDK, which no registry serves: only the members
 * that the content SDK calls, measuring nothing.
 */
package com.iab.omid.library.taboola.adsession;

public enum Owner {
    JAVASCRIPT
}
