// Stand-in for DataFixerUpper.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.function.Function;

public final class RecordCodecBuilder {

	public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }

	public static final class Instance<O> {}

	public interface Field<A> {
		A decode(JsonObject json);

		/**
		 * Real codecs decode through DynamicOps into a DataResult.
		 */
		default <O> Codec<O> apply(Instance<O> instance, Function<A, O> constructor) { return json -> constructor.apply(decode(json)); }
	}
}
