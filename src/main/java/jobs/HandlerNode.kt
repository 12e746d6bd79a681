/*
 * A job completion handler that is also a lock-free list node. When it is the only handler it is
 * stored directly as its job's state; otherwise it sits in the job's handler list. dispose()
 * removes it from whichever place holds it, retrying compare-and-set until it succeeds or finds
 * the node no longer there. job must be assigned before dispose() or toString() runs.
 */
package jobs

import callbacks.CompletionCallback
import lists.LockFreeNode
import lists.RemovedMarker

abstract class HandlerNode : LockFreeNode(), Disposable, IncompleteState, CompletionCallback {
    final override fun toString(): String = "${this::class.java.simpleName}@${DebugStrings.hexAddress(this)}[job@${DebugStrings.hexAddress(job)}]"

    final override val isActive: Boolean get() = true
    final override val nodeList: HandlerList? get() = null
    open val parent: JobHandle get() = job

    lateinit var job: StatefulJob
    abstract fun onCancellation(cause: Throwable?)

    // Detaches this node from its job, either by resetting the job state or by unlinking it from the handler list.
    final override fun dispose() {
        val currentJob = job
        while (true) {
            val state = currentJob.currentState()
            // If the state is a complete state or has no list, this node is not stored there, so
            // there is nothing to undo.
            if (state !is HandlerNode) {
                if (state is IncompleteState && state.nodeList != null) {
                    while (true) {
                        val next = nextNode()
                        if (next is RemovedMarker) return
                        if (next === this) return

                        next as LockFreeNode
                        val removedRefUpdater = LockFreeNode.removedRefUpdater
                        // Removal replaces this node's next link with a marker wrapping next. The
                        // marker is cached on next through removedRefUpdater, so it is built once
                        // and reused. A failed CAS retries while next is unchanged; otherwise next
                        // is read again.
                        var removed = removedRefUpdater.get(next) as RemovedMarker?
                        if (removed == null) {
                            removed = RemovedMarker(next)
                            removedRefUpdater.lazySet(next, removed)
                        }
                        var swapped: Boolean
                        while (true) {
                            val nextUpdater = LockFreeNode.nextUpdater
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                swapped = true
                            } else {
                                if (nextUpdater.get(this) === next) continue
                                swapped = false
                            }
                            break
                        }
                        if (swapped) {
                            next.correctPrev()
                            return
                        }
                    }
                }
                return
            }
            if (state !== this) return
            // This node is the job's only handler: put the job back into the empty active state
            val empty = JobStates.EMPTY_ACTIVE
            var swapped = false
            do {
                if (StatefulJob.stateUpdater.compareAndSet(currentJob, state, empty)) {
                    swapped = true
                    break
                }
            } while (StatefulJob.stateUpdater.get(currentJob) === state)
            // If the state changed before the swap, the outer loop reads it again and takes the
            // matching path.
            if (swapped) return
        }
    }
}
