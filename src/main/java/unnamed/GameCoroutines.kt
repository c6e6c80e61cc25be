package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** ViewModel base: a coroutine scope on the main thread that clear() cancels; getTag(key) looks up a tag. */
abstract class ViewModel {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val tags = HashMap<String, Any?>()

    fun getTag(key: String): Any? = synchronized(tags) { tags[key] }

    fun setTag(key: String, value: Any?): Any? = synchronized(tags) { tags.getOrPut(key) { value } }

    fun clear() {
        scope.cancel()
        onCleared()
    }

    protected open fun onCleared() {}
}

/** A launched job that Java can stop with cancel(null). */
class CancellableJob(@JvmField val job: Job) {
    fun cancel(cause: CancellationException?) = job.cancel(cause)
}

/** launch/scopeOf as the view model calls them: blocks run in the view model's scope. */
object CoroutineLauncher {
    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.scope

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): CancellableJob =
        CancellableJob(scope.launch(context ?: EmptyCoroutineContext) {
            when (block) {
                is MultiStepCoroutine -> block.run()
                is StartGameCoroutine -> block.run()
                is CheckSolutionCoroutine -> block.run()
                else -> (block as suspend CoroutineScope.() -> Unit).invoke(this)
            }
        })
}
