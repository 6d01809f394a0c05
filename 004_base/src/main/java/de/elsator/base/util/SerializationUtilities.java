package de.elsator.base.util;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.SerializerFactory.FieldSerializerFactory;
import com.esotericsoftware.kryo.util.DefaultInstantiatorStrategy;
import com.esotericsoftware.kryo.util.Pool;

import org.objenesis.strategy.StdInstantiatorStrategy;

/**
 * A pool of Kryo instances for deep copies. A Kryo instance is not thread safe, so each caller
 * borrows one with optainKryo and hands it back with freeKryo.
 */
public class SerializationUtilities {

	private static final Pool<Kryo> kryoPool = new Pool<Kryo>(true, false, 16) {
		@Override
		protected Kryo create() {
			Kryo kryo = new Kryo();
			// Domain objects and datatypes are copied without registering each class.
			kryo.setRegistrationRequired(false);
			// Classes without a no-arg constructor are created without calling a constructor.
			kryo.setInstantiatorStrategy(new DefaultInstantiatorStrategy(new StdInstantiatorStrategy()));
			// Transient fields (the JavaFX properties with their listeners and bindings) are not
			// copied; the copy creates its own when they are asked for.
			FieldSerializerFactory fields = new FieldSerializerFactory();
			fields.getConfig().setCopyTransient(false);
			kryo.setDefaultSerializer(fields);
			return kryo;
		}
	};

	public static Kryo optainKryo() {
		return kryoPool.obtain();
	}

	public static void freeKryo(Kryo kryo) {
		kryoPool.free(kryo);
	}
}
