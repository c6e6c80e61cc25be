// Stand-in for calling a suspend lambda held as fu (kotlin-stdlib coroutine intrinsics).
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun fu.e(receiver: Any?): Any? = suspendCoroutineUninterceptedOrReturn { cont -> invoke(receiver, cont) }
