package de.elsator.gui.events;

/**
 * An event on the client's event bus that carries the data it is about.
 */
public abstract class EFCDataEvent<T> {

	private final T data;

	protected EFCDataEvent(T data) {
		this.data = data;
	}

	public T getData() {
		return data;
	}
}
