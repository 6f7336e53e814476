/*
 * A thread-safe FIFO of objects: enqueue appends and wakes one waiting thread, while dequeue
 * blocks until count is positive and then removes the head.
 */
package cn.jpush.im.android.common;

import java.util.Vector;

public final class ObjectQueue {
	protected int count = 0;
	protected Vector<Object> items = null;

	public ObjectQueue() {
		this.count = 0;
		this.items = new Vector<Object>();
	}

	//进队
	public final synchronized int enqueue(Object anItem) {
		this.items.addElement(anItem);
		this.count++;
		try {
			this.notify();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return items.indexOf(anItem);
	}

	//出队
	public final synchronized Object dequeue() {
		Object tmpObj = null;
		// Loops rather than checking once, so a wakeup that finds the queue empty waits again; an
		// interrupt makes dequeue return null instead of an item.
		while (this.count <= 0) {
			try {
				this.wait();
			}
			catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
		tmpObj = items.firstElement();
		this.items.removeElementAt(0);
		if (count > 0) {
			this.count--;
		}
		return tmpObj;
	}
	//该队列是否有数据
	public final synchronized boolean hasItems() {
		return (this.count > 0);
	}

	public final synchronized void clear() {
		this.items.clear();
		this.count = 0;
	}

}
