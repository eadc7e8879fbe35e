// Replacement for the author's shared library (com.ixdetor.gnrsharedlib), written here from the
// calls part 002 of the lostworld mod makes. It is not the real library.
package com.ixdetor.gnrsharedlib.animation;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Keeps the animation groups of each model under a mod id and a key, and reads them from XML.
 *
 * The XML format (the mod's animations/*.mca files):
 * <pre>
 * &lt;animation&gt;
 *   &lt;group name="walk"&gt;
 *     &lt;keyframe step="0.0" box="LeftLeg" x="0" y="0" z="0"/&gt;
 *     &lt;keyframe step="0.5" box="LeftLeg" x="30" y="0" z="0"/&gt;
 *   &lt;/group&gt;
 * &lt;/animation&gt;
 * </pre>
 * step is the group's progress at which the box has the angles x, y, z (degrees); the group ends at
 * its greatest step.
 */
public class animHelper {

	private static final Map<String, List<animGroup>> MODEL_ANIMATIONS = new HashMap<>();

	private static String key(String modId, String key) {
		return modId + ":" + key;
	}

	public static void putNewModelAnimationLogic(String modId, String key, List<animGroup> groups) {
		MODEL_ANIMATIONS.put(key(modId, key), Collections.unmodifiableList(new ArrayList<>(groups)));
	}

	/**
	 * The groups put under modId and key, or an empty list when nothing was put.
	 */
	public static List<animGroup> getModelAnimationLogic(String modId, String key) {
		return MODEL_ANIMATIONS.getOrDefault(key(modId, key), Collections.emptyList());
	}

	/**
	 * The group of that name among the model's groups, or null.
	 */
	public static animGroup getSpecificModelAnimation(String modId, String key, String groupName) {
		for (animGroup group : getModelAnimationLogic(modId, key)) {
			if (group.getName().equals(groupName))
				return group;
		}
		return null;
	}

	/**
	 * A fresh per-entity state with every group stopped at progress 0.
	 */
	public static animEntityData initializeEntityData(List<animGroup> groups) {
		animEntityData data = new animEntityData();
		for (animGroup group : groups)
			data.animData.put(group.getName(), new animEntityData.animState());
		return data;
	}

	/**
	 * Reads the groups of an XML animation file from the class path (path as for
	 * Class.getResourceAsStream, e.g. "/assets/mod/animations/Model.mca"). A missing or broken file
	 * is logged and gives an empty list.
	 */
	public static List<animGroup> importXMLAnim(String path, Logger logger) {
		List<animGroup> groups = new ArrayList<>();
		InputStream in = animHelper.class.getResourceAsStream(path);
		if (in == null && Thread.currentThread().getContextClassLoader() != null)
			in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path.startsWith("/") ? path.substring(1) : path);
		if (in == null) {
			logger.severe("Animation file not found: " + path);
			return groups;
		}

		try (InputStream stream = in) {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document doc = builder.parse(stream);

			NodeList groupNodes = doc.getDocumentElement().getElementsByTagName("group");
			for (int i = 0; i < groupNodes.getLength(); i++) {
				Element groupEl = (Element) groupNodes.item(i);
				List<animGroup.keyFrame> frames = new ArrayList<>();
				NodeList frameNodes = groupEl.getElementsByTagName("keyframe");
				for (int j = 0; j < frameNodes.getLength(); j++) {
					Element f = (Element) frameNodes.item(j);
					frames.add(new animGroup.keyFrame(number(f, "step"), f.getAttribute("box"),
							number(f, "x"), number(f, "y"), number(f, "z")));
				}
				groups.add(new animGroup(groupEl.getAttribute("name"), frames));
			}
		} catch (Exception ex) {
			logger.severe("Animation file " + path + " could not be read: " + ex);
			groups.clear();
		}
		return groups;
	}

	private static float number(Element el, String attribute) {
		String value = el.getAttribute(attribute);
		return value.isEmpty() ? 0.0F : Float.parseFloat(value.trim());
	}
}
