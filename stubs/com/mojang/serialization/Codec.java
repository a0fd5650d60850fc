// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.JsonObject;

public interface Codec<A> {
	A decode(JsonObject json);
}
