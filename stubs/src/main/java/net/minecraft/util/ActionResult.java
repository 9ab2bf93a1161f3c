// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): how an action ended, with the stack it leaves.
package net.minecraft.util;

public class ActionResult<T> {

	private final EnumActionResult type;

	private final T result;

	public ActionResult(EnumActionResult type, T result) {
		this.type = type;
		this.result = result;
	}

	public EnumActionResult getType() {
		return type;
	}

	public T getResult() {
		return result;
	}
}
