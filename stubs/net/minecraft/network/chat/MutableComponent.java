// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private final String literal;
	private final String key;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();

	MutableComponent(String literal, String key, Object... args) {
		this.literal = literal; this.key = key; this.args = args;
	}

	/**
	 * Formatting is ignored here; Minecraft stores it in the component's style.
	 */
	public MutableComponent m_130940_(ChatFormatting format) { return this; }

	public MutableComponent m_130946_(String text) { return m_7220_(Component.m_237113_(text)); }

	public MutableComponent m_7220_(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	public String getString() {
		StringBuilder out = new StringBuilder(literal != null ? literal : String.format(Language.getOrDefault(key),
				Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray()));
		siblings.forEach(s -> out.append(s.getString()));
		return out.toString();
	}

}
