// Stand-in for a Bukkit server (not the real one): it enables the plug-in that plugin.yml names
// and reads console lines "<player> <text>", text being chat or a /command, on its main thread.
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	final Map<String, Player> online = new LinkedHashMap<>();
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();
	private final PrintStream out;
	private final JavaPlugin plugin;

	public Server(File pluginsFolder, PrintStream out, Collection<String> ops) throws Exception
	{
		Bukkit.server = this;
		this.out = out;
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(pluginsFolder, (String) description.get("name")), ((Map<String, Object>) description.get("commands")).keySet());
		plugin.onEnable();
		ops.forEach(name -> online.put(name, new Player(name, true)));
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server(new File("plugins"), System.out, List.of(args));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine())
		{
			server.handle(in.nextLine());
		}
		server.plugin.onDisable();
	}

	public void handle(String line) throws Exception
	{
		String[] words = line.trim().split(" ", 2);
		if(words.length < 2)
		{
			return;
		}
		Player p = online.computeIfAbsent(words[0], name -> new Player(name, false));
		if(words[1].startsWith("/"))
		{
			String[] args = words[1].substring(1).split(" +");
			Command cmd = plugin.getCommand(args[0]);
			if(cmd != null)
			{
				cmd.execute(p, args[0], Arrays.copyOfRange(args, 1, args.length));
			}
			return;
		}
		// Chat events fire synchronously on the calling thread here, whereas Bukkit normally fires
		// AsyncPlayerChatEvent off the main thread.
		AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(p, words[1]);
		for(Map.Entry<Method, Listener> handler : handlers.entrySet())
		{
			handler.getKey().invoke(handler.getValue(), e);
		}
		if(!e.isCancelled())
		{
			Bukkit.broadcastMessage("<" + p.getName() + "> " + e.getMessage());
		}
	}

	public Server getPluginManager()
	{
		return this;
	}

	public void registerEvents(Listener listener, Plugin plugin)
	{
		for(Method m : listener.getClass().getMethods())
		{
			if(m.isAnnotationPresent(EventHandler.class))
			{
				handlers.put(m, listener);
			}
		}
	}

	/**
	 * Runs the task at once on the caller's thread. Bukkit's scheduler instead runs it on a later
	 * server tick and returns a task handle.
	 */
	public void runTask(Plugin plugin, Runnable task)
	{
		task.run();
	}

	public Logger getLogger()
	{
		return Logger.getLogger("Minecraft");
	}

	public void print(String text)
	{
		out.println(text.replaceAll("\u00a7.", ""));
	}
}
