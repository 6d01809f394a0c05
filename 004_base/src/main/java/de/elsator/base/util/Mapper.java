package de.elsator.base.util;

import ma.glasnost.orika.MapperFacade;
import ma.glasnost.orika.impl.DefaultMapperFactory;

/**
 * The shared bean mapper: copies the properties of one object onto another of the same names.
 */
public enum Mapper {
	INSTANCE;

	private final MapperFacade facade = new DefaultMapperFactory.Builder().build().getMapperFacade();

	public MapperFacade getFacade() {
		return facade;
	}
}
