// Stand-in for the host's command console.
package net.minecraftforge.fml.console;

import java.io.*;
import java.util.*;

public abstract class ConsoleBase {
	protected interface Command {
		void run(String[] args);
	}

	protected final PrintStream out;
	private final Map<String, Command> commands = new HashMap<>();

	protected ConsoleBase(PrintStream out) { this.out = out; }
	protected void command(String name, Command command) { commands.put(name, command); }

	public void execute(String line) {
		String[] words = line.trim().split("\\s+");
		Command command = commands.get(words[0]);
		if (command == null) {
			out.println("Unknown command: " + words[0]);
			return;
		}
		try {
			command.run(Arrays.copyOfRange(words, 1, words.length));
		} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
			out.println("Bad arguments: " + line.trim());
		}
	}

	public void run(InputStream input) throws IOException {
		BufferedReader in = new BufferedReader(new InputStreamReader(input));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (!line.isBlank()) {
				execute(line);
			}
		}
	}

	protected static double number(String text) { return Double.parseDouble(text); }

	protected static <T> T found(T value, String name) {
		if (value == null) {
			throw new IllegalArgumentException(name);
		}
		return value;
	}

	protected static <T> T found(Object value, Class<T> type, String name) { return type.cast(found(type.isInstance(value) ? value : null, name)); }

	protected static boolean onOff(String word) {
		if (!word.matches("on|off")) {
			throw new IllegalArgumentException(word);
		}
		return word.equals("on");
	}
}
