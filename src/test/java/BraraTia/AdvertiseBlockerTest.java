/*
 * Drives the anti-advertising plug-in end to end through the stub server: a test writes config.yml
 * into a fresh temporary plugins folder, starts a server with Alex as the only op, feeds it
 * "<player> <text>" lines and checks the printed output and the plug-in's files.
 */
package BraraTia;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AdvertiseBlockerTest
{
	@TempDir
	Path plugins;
	/**
	 * Shared by every run call in one test, so later calls still see the output of earlier ones.
	 */
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	String run(String config, String... lines) throws Exception
	{
		// The config has to be on disk before the server is built, because the constructor enables
		// the plug-in.
		Files.createDirectories(plugins.resolve("Advertise-Blocker"));
		Files.writeString(file("config.yml"), config);
		server = new Server(plugins.toFile(), new PrintStream(out, true), List.of("Alex"));
		for(String line : lines)
		{
			server.handle(line);
		}
		return out.toString();
	}

	Path file(String name)
	{
		return plugins.resolve("Advertise-Blocker/" + name);
	}

	static void has(String text, String part)
	{
		assertTrue(text.contains(part), text);
	}

	@Test
	void enable() throws Exception
	{
		run("");
		has(Files.readString(file("config.yml")), "Replacer Mode: false\nBroadcast Message: '&c%player%");
		assertTrue(Files.exists(file("log.yml")));
	}

	@Test
	void blocking() throws Exception
	{
		// Steve's second line is blocked because of the one address that is not allowed. Alex, the
		// op, may send the same address.
		String out = run("Allowed: [example.com]", "Steve hello", "Steve example.com visit Play.Example.DE", "Alex play.example.de", "Steve example.com rocks");
		has(out, "[to Alex] [Anti-Advertise] Steve was caught advertising!\n[to Alex] [Anti-Advertise] Match: Play.Example.DE\n[to Steve] [Anti-Advertise] Advertising is not allowed");
		assertFalse(out.contains("<Steve> example.com visit"));
		has(out, "[to Steve] <Steve> hello");
		// Alex joined first, so each broadcast reaches Alex and then Steve. This checks the end of
		// Alex's broadcast and the start of Steve's.
		has(out, "[to Steve] <Alex> play.example.de\n[to Alex] <Steve> example.com rocks");
	}

	@Test
	void modes() throws Exception
	{
		has(run("Kick Mode: true", "Steve 10.1.2.3:25565"), "Steve was kicked: Kicked! Do NOT Advertise on this server!");
		// Bob speaks first so that he is online. The broadcast then reaches Alex, Bob and Steve
		// before the kick.
		has(run("Kick Mode: true\nBroadcast Mode: true", "Bob hi", "Steve a.net"), "[to Bob] Steve was kicked for advertising!\n[to Steve] Steve was kicked for advertising!\nSteve was kicked");
		assertTrue(run("Replacer Mode: true", "Steve a.net").endsWith("[to Steve] <Steve> Steve loves this server!\n"));
	}

	@Test
	void log() throws Exception
	{
		run("", "Steve join 1.2.3.4:25565 or MC.Example.NET");
		String log = Files.readString(file("log.yml"));
		// One message with two addresses logs two entries, in the order they appear.
		assertTrue(log.matches("Logged Advertisements:\n- \\d+/\\d+/\\d+ \\| Steve \\| 1.2.3.4:25565\n- .+ \\| Steve \\| MC.Example.NET\n"), log);
	}

	@Test
	void command() throws Exception
	{
		String links = "Allowed Links:\n[to Alex] [Anti-Advertise] ";
		String out = run("", "Alex /advertise-blocker", "Alex /advertise-blocker links", "Alex /advertise-blocker add x.com", "Alex /advertise-blocker links", "Alex /advertise-blocker info");
		has(out, "Advertise-Blocker made by ExampleDev.");
		has(out, links + "none\n");
		has(out, links + "x.com\n");
		has(Files.readString(file("config.yml")), "Allowed:\n- x.com");
		has(out, "Kick mode: false\n[to Alex] [Anti-Advertise] Replacer mode: false\n[to Alex] [Anti-Advertise] Replaced Message: Alex loves");
		// Overwriting the file on disk and then reloading shows that reload reads the file again.
		Files.writeString(file("config.yml"), "Kick Mode: true");
		server.handle("Alex /advertise-blocker reload");
		server.handle("Alex /advertise-blocker info");
		// Steve is not an op, so his commands print nothing to him and never reach config.yml.
		server.handle("Steve /advertise-blocker add y.com");
		server.handle("Steve /advertise-blocker links");
		out = this.out.toString();
		has(out, "Kick mode: true");
		assertFalse(out.contains("[to Steve]"));
		assertFalse(Files.readString(file("config.yml")).contains("y.com"));
	}
}
