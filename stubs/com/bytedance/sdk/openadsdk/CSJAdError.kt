/*
 * Stand-in for the ad SDK's error type (part of the ad stand-in in stubs/ad): the ad service is not
 * rebuilt here, and the app only receives this value.
 */
package com.bytedance.sdk.openadsdk

class CSJAdError
