// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
	private final List<WrappedGoal> goals = new ArrayList<>();
	/**
	 * Only records goals; nothing here ticks or runs them, unlike Minecraft's selector.
	 */
	public void m_25352_(int priority, Goal goal) { goals.add(new WrappedGoal(priority, goal)); }
	public List<WrappedGoal> getAvailableGoals() { return goals; }
	public record WrappedGoal(int priority, Goal goal) {}
}
