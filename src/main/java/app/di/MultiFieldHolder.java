package app.di;

/** Injects the main activity; nothing is injected into it. */
public interface MultiFieldHolder {
}
