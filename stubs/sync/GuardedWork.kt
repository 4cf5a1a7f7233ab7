// Stand-in for DataTransport's SynchronizationGuard.CriticalSection (renamed).
package sync

interface GuardedWork {
    fun execute(): Any?
}
