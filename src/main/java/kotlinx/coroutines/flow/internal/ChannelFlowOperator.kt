package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements

/**
 * An implementation of fused [ChannelFlow] operator with one upstream flow.
 */
public abstract class ChannelFlowOperator<S, T>(
    @JvmField public val flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int
) : ChannelFlow<T>(context, capacity) {

    /**
     * Every value passed to the SendingCollector is sent into the producer scope.
     */
    override suspend fun a(scope: ProducerScope<T>): Unit = c(SendingCollector(scope))

    // Collects the upstream flow into the given collector; implemented by subclasses
    public abstract suspend fun c(collector: FlowCollector<T>)

    override suspend fun collect(collector: FlowCollector<T>) {
        // fast path when only collecting is fused
        if (capacity == -3) {
            // The operator's context is added on the right, so its elements replace those of the
            // collector.
            val collectContext = coroutineContext
            val newContext = collectContext + this@ChannelFlowOperator.context
            // #1: If the resulting context happens to be the same as it was -- delegate to c
            if (newContext == collectContext)
                return c(collector)
            // #2: if we don't need to change the dispatcher we can go without a channel
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // coroutineContext here is still the caller's, so the wrapper keeps the
                // collector's own context.
                val originalContextCollector = collector.withUndispatchedContextCollector(coroutineContext)
                // The dispatcher is the same, so no thread hop or channel is needed; only the
                // other context elements differ.
                return a(newContext, threadContextElements(newContext), { c(it) }, originalContextCollector)
            }
        }
        // slow path -- use channel
        return super.collect(collector)
    }

    /**
     * Shows the upstream flow, then this operator's own description.
     */
    override fun toString(): String = "$flow -> ${super.toString()}"
}
