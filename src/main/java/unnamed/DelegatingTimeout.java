/*
 * Wraps an ox0 and forwards each overridden call to the current delegate, returning its result
 * unchanged. setDelegate can swap the target later, and calls made after that go to the new one.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class DelegatingTimeout extends ox0
{
    public ox0 delegate;

    public DelegatingTimeout(ox0 delegate)
    {
        // Null is rejected both here and in setDelegate, so each forwarding method can dereference
        // delegate without a check.
        if (delegate == null) throw new IllegalArgumentException("delegate == null");
        this.delegate = delegate;
    }

    public final ox0 getDelegate()
    {
        return delegate;
    }

    public final DelegatingTimeout setDelegate(ox0 delegate)
    {
        if (delegate == null) throw new IllegalArgumentException("delegate == null");
        this.delegate = delegate;
        // Returns this wrapper rather than the delegate, so calls can be chained.
        return this;
    }

    @Override
    public ox0 a()
    {
        return delegate.a();
    }

    @Override
    public ox0 b()
    {
        return delegate.b();
    }

    @Override
    public long c()
    {
        return delegate.c();
    }

    @Override
    public ox0 d(long timeout)
    {
        return delegate.d(timeout);
    }

    @Override
    public boolean e()
    {
        return delegate.e();
    }

    @Override
    public void f() throws InterruptedIOException
    {
        delegate.f();
    }

    @Override
    public ox0 g(long timeout, TimeUnit unit)
    {
        return delegate.g(timeout, unit);
    }
}
