/*
 * Wraps another ImageProxy and forwards each accessor and setCropRect to it while holding this
 * object's lock. It also tells registered CloseListeners when the image is closed. close shuts the
 * delegate under the lock, releases the lock and then calls each listener with this wrapper. As a
 * result, listeners can lock this object or register more listeners without deadlocking. Listeners
 * are never removed, so every close call notifies them again.
 */
package unnamed;

import android.graphics.Rect;
import android.media.Image;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class ForwardingImageProxy implements ImageProxy {
    public final ImageProxy delegate;

    /**
     * A HashSet, so a listener added twice is stored once and the call order is unspecified;
     * guarded by this object's lock.
     */
    public
    final Set<ForwardingImageProxy.CloseListener> listeners = new HashSet<>();

    public ForwardingImageProxy(ImageProxy image) {
        this.delegate = image;
    }

    @Override
    public synchronized Image getImage() {
        return this.delegate.getImage();
    }

    public synchronized void addListener(ForwardingImageProxy.CloseListener listener) {
        this.listeners.add(listener);
    }

    public void notifyListeners() {
        Set<ForwardingImageProxy.CloseListener> listenersCopy;
        synchronized (this) {
            // Snapshot taken under the lock so the iteration below never races with addListener.
            listenersCopy = new HashSet<>(this.listeners);
        }

        Iterator iterator = listenersCopy.iterator();

        while (iterator.hasNext()) {
            ForwardingImageProxy.CloseListener listener = (ForwardingImageProxy.CloseListener) iterator.next();
            listener.onClosed(this);
        }

    }

    @Override
    public void close() {
        synchronized (this) {
            this.delegate.close();
        }

        this.notifyListeners();
    }

    @Override
    public synchronized int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public synchronized int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public synchronized int getFormat() {
        return this.delegate.getFormat();
    }

    @Override
    public synchronized ImageProxy.PlaneProxy[] getPlanes() {
        return this.delegate.getPlanes();
    }

    @Override
    public synchronized void setCropRect(Rect cropRect) {
        this.delegate.setCropRect(cropRect);
    }

    @Override
    public synchronized ResultListener2 getImageInfo() {
        return this.delegate.getImageInfo();
    }

    public interface CloseListener {
        void onClosed(ImageProxy image);
    }
}
