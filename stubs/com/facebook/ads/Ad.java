// Stand-in for the Facebook Audience Network ad SDK; there is no ad network here.
package com.facebook.ads;

/**
 * Declares no methods here, unlike Facebook's Ad, which declares destroy.
 */
public interface Ad {
}
