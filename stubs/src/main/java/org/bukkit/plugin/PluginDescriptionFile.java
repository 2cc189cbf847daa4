// Stand-in for Bukkit's description of a plug-in: its plugin.yml.
package org.bukkit.plugin;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	public final Map<?, ?> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));

	public String getVersion() {
		return String.valueOf(yml.get("version"));
	}
}
