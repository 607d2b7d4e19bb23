// Stand-in for TagTextView's com.view.text.config.Type (no registry serves the library): the kinds
// of tag.
package com.view.text.config;

public enum Type {
    TEXT,
    IMAGE
}
