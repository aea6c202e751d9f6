// Stand-in for the Facebook Audience Network SDK's AdError, which no registry here serves.
package com.facebook.ads;

public class AdError {
}
