package app.di;

/** Injects the application; nothing is injected into it. */
public interface ApplicationInjector {
}
