/*
 * Static helpers passing a class token to a ClassValue lookup or an activity's typed
 * system-service lookup.
 */
package kotlin.streams.jdk8

import tw.gov.ralvinor.apps.qpesums.StartActivity

object ExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun getCachedValue(cache: ClassValue<*>, c: Class<*>?): Any? {
        return cache.get(c)
    }


    @JvmStatic
    fun getSystemServiceFor(activity: StartActivity, c: Class<*>?): Any? {
        return activity.getSystemService(c)
    }
}
