package unnamed;

/**
 * Base class for continuation interceptors that dispatch runnables; continuations are wrapped
 * in an {@link InterceptedContinuation}.
 */
public abstract class ContinuationDispatcher extends ContextElement implements ContinuationInterceptor {

  /**
   * Registered under ContinuationInterceptor.Key, so looking up that key in a context finds this
   * dispatcher.
   */
  public ContinuationDispatcher() { super(ContinuationInterceptor.Key); }

  /** Returns a wrapped continuation. */
  @Override
  public final <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation) {
    Intrinsics.g(continuation, "continuation");
    // Every call makes a new wrapper around the given continuation.
    return new InterceptedContinuation<>(this, continuation);
  }

  /** Returns whether execution has to be dispatched; always `true` here. */
  public boolean isDispatchNeeded(CoroutineContext context) {
    Intrinsics.g(context, "context");
    // Subclasses may override this to run a block in place instead of dispatching it.
    return true;
  }

  /** Dispatches execution of a runnable `block` in the given `context`. */
  public abstract void dispatch(CoroutineContext context,
                                Runnable block);

  @Override
  public void releaseInterceptedContinuation(Continuation<?> continuation) {
    Intrinsics.g(continuation, "continuation");
    // Uses the interface's default release behaviour unchanged.
    ContinuationInterceptor.DefaultImpls.releaseInterceptedContinuation(this, continuation);
  }

  @Override
  public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
    Intrinsics.g(key, "key");
    return ContinuationInterceptor.DefaultImpls.get(this, key);
  }

  @Override
  public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
    Intrinsics.g(key, "key");
    return ContinuationInterceptor.DefaultImpls.minusKey(this, key);
  }

  @Override
  public String toString() {
    // Prints the simple class name and hex address, as in "Name@1a2b3c".
    return DebugNames.simpleClassName(this) + '@' + DebugNames.hexAddress(this);
  }
}
