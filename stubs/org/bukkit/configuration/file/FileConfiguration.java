// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	private final Map<String, Object> defaults;
	private final Map<String, Object> values = new LinkedHashMap<>();

	public FileConfiguration(InputStream defaults, Path file)
	{
		this.defaults = new Yaml().load(defaults);
		try
		{
			values.putAll(new Yaml().load(Files.readString(file)));
		}
		catch (IOException e)
		{
			// no file yet
		}
	}

	public FileConfiguration options()
	{
		return this;
	}

	public void copyDefaults(boolean value)
	{
		if (value)
		{
			defaults.forEach(values::putIfAbsent);
		}
	}

	/**
	 * Looks up only top-level keys, unlike Bukkit, where a dotted path such as a.b reaches into
	 * nested sections.
	 */
	private Object get(String path)
	{
		return values.getOrDefault(path, defaults.get(path));
	}

	public boolean getBoolean(String path)
	{
		return Boolean.TRUE.equals(get(path));
	}

	public String getString(String path)
	{
		return Objects.toString(get(path), null);
	}

	public void save(Path file)
	{
		try
		{
			Files.createDirectories(file.getParent());
			Files.writeString(file, new Yaml().dumpAsMap(values));
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
