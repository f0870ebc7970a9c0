/*
 * Another createSegment reference on j_2. It builds a SemaphoreSegment from its Long and optional
 * segment arguments, with 0 as the third argument, and Q holds the single shared instance.
 */
package ac

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.sync.SemaphoreSegment

class h_2(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    /**
     * The metadata passed to the superclass does not affect this call, which always creates a new
     * segment.
     */
    override fun invoke(p1: Long, p2: SemaphoreSegment?): SemaphoreSegment = SemaphoreSegment(p1, p2, 0)        

    companion object {
        @JvmField
        val Q = h_2(2, j_2::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1)
    }
}
