// Stand-in for Forge 47 (stubs/).
package net.minecraftforge.event.server;

import net.minecraft.server.MinecraftServer;

/**
 * Carries the starting server to its listeners.
 */
public class ServerAboutToStartEvent {
	private final MinecraftServer server;

	public ServerAboutToStartEvent(MinecraftServer server) {
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}
}
