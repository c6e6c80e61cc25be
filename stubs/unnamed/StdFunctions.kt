// Stand-in for calling a suspend lambda held as TwoArgFunction (kotlin-stdlib coroutine intrinsics).
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun Function2<Any?, Any?, Any?>.e(receiver: Any?): Any? = suspendCoroutineUninterceptedOrReturn { cont -> invoke(receiver, cont) }
